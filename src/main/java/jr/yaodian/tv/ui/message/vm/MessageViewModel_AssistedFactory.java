/*
 * Builds a MessageViewModel from an Application, a MessageRepository and a UserInfoRepository,
 * each taken from its provider only when create is called. The ViewModel factory reaches this
 * object through the string-keyed map entry bound in MessageViewModel_HiltModule.
 */
package jr.yaodian.tv.ui.message.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.MessageRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;

public final class MessageViewModel_AssistedFactory implements ViewModelAssistedFactory<MessageViewModel> {
  private final Provider<Application> context;

  private final Provider<MessageRepository> messageRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  @Inject
  MessageViewModel_AssistedFactory(Provider<Application> context,
      Provider<MessageRepository> messageRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.context = context;
    this.messageRepository = messageRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public MessageViewModel create(SavedStateHandle arg0) {
    // Provider values are fetched here rather than in the constructor, so constructing the factory
    // resolves none of the three dependencies.
    return new MessageViewModel(context.get(), messageRepository.get(), userInfoRepository.get());
  }
}
