/*
 * Builds MainViewModel instances through the ViewModelAssistedFactory contract. Providers for the
 * application, MessageRepository, CommonRepository and a Moshi instance are injected once. Each
 * create call resolves all four and passes them in constructor order: application, messages,
 * common repository, then Moshi.
 */
package jr.yaodian.tv.ui.home.vm;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.squareup.moshi.Moshi;

import javax.inject.Inject;
import javax.inject.Provider;

import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.MessageRepository;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<Application> context;

  private final Provider<MessageRepository> messageRepository;

  private final Provider<CommonRepository> commonRepository;

  /**
   * Moshi is handed to the view model together with the repositories, which lets it use a
   * serializer from the graph rather than building its own.
   */
  private final Provider<Moshi> moshi;

  @Inject
  MainViewModel_AssistedFactory(Provider<Application> context,
      Provider<MessageRepository> messageRepository, Provider<CommonRepository> commonRepository,
      Provider<Moshi> moshi)  {
    this.context = context;
    this.messageRepository = messageRepository;
    this.commonRepository = commonRepository;
    this.moshi = moshi;
  }

  /**
   * Each call asks all four providers again, so sharing between view models depends on how those
   * bindings are scoped.
   */
  @Override
  public MainViewModel create(SavedStateHandle arg0) {
    return new MainViewModel(context.get(), messageRepository.get(), commonRepository.get(), moshi.get());
  }
}
