package dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment component entry point through which DeleteConversationDialog receives its injected members.
 */
@OriginatingElement(topLevelClass = DeleteConversationDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DeleteConversationDialogInjector {
    void inject(DeleteConversationDialog dialog);
}
