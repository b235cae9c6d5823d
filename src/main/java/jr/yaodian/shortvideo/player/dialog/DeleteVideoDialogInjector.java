package jr.yaodian.shortvideo.player.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects DeleteVideoDialog.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = DeleteVideoDialog.class
)
@GeneratedEntryPoint
public interface DeleteVideoDialogInjector {
    void injectDeleteVideoDialog(DeleteVideoDialog dialog);
}
