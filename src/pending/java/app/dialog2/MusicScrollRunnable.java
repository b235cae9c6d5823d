/*
 * Scrolls the music cut view to match a playback position. It maps the position to a horizontal
 * offset proportional to its share of musicDurationMs across the music layout width, passing the
 * result through sf.a_2.a. A positive offset scrolls the view and replays from cutStartMs; zero or
 * less only updates the time display with the position.
 */
package app.dialog2;

import app.databinding3.MusicEditBaseBinding;

public final class MusicScrollRunnable implements Runnable {
  public final int position;

  public final MusicCutDialog owner;

  public final MusicEditBaseBinding layoutBinding;

  @Override
  public final void run() {
    int position = this.position;
    MusicCutDialog owner = this.owner;
    MusicEditBaseBinding layoutBinding = this.layoutBinding;
    MusicCutDialog.Factory companion = MusicCutDialog.Factory;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutBinding, "$this_with");
    // Casting to float first avoids integer division. Example: position 15000 of 60000 ms over a
    // 1200-wide layout gives 0.25 * 1200 = 300 before sf.a_2.a.
    int scrollX = sf.a_2.a((float) position / owner.musicDurationMs * owner.getChildBinding().musicCutView.getMusicLayoutWidth());
    if (scrollX > 0) {
      layoutBinding.scrollView.scrollTo(scrollX, 0);
      owner.seekAndPlay(owner.cutStartMs);
    } else {
      owner.updateTimeDisplay(position);
    }
  }

  public MusicScrollRunnable(int position, MusicCutDialog owner, MusicEditBaseBinding layoutBinding) {
    super();
    this.position = position;
    this.owner = owner;
    this.layoutBinding = layoutBinding;
  }
}
