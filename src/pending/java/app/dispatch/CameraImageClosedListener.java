package app.dispatch;

/**
 * When owner.c.get() yields a reader, a new r0_2 task for it is posted to reader.d. A null reader
 * means nothing is posted.
 */
public final class CameraImageClosedListener implements androidx.camera.core.c_2.a_2 {
    @Override
    public final void a(androidx.camera.core.j_2 image) {
        androidx.camera.core.e_2 reader = owner.c.get();
        if (reader != null) {
            reader.d.execute(new androidx.appcompat.widget.r0_2(reader));
        }
    }
    public final androidx.camera.core.e_2.b_2 owner;
    public CameraImageClosedListener(androidx.camera.core.e_2.b_2 owner) {
        this.owner = owner;
    }
}
