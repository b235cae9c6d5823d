/*
 * Abstract start and end time pair; -1 means unset, restored by reset and by finalize.
 */
package app.storage;

public abstract class Checkpoint {
  public long startTime = -1L;
  public long endTime = -1L;

  public void reset() {
    startTime = -1;
    endTime = -1;
  }

  @Override
  public void finalize() {
    reset();
  }
}
