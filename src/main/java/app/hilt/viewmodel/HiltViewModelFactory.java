/*
 * Picks how each view model is built. Classes whose binary names are in keys go through a
 * saved-state factory: it builds a fresh view-model component with the new SavedStateHandle and
 * takes that class's provider from the component's map. Every other class goes to the delegate.
 * The nested entry point exposes that map, and the handle is put in handleHolder before the
 * provider runs.
 */
package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.Module;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import java.util.Map;
import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.multibindings.Multibinds;
import app.hilt.lifecycle.SavedStateHandleHolder;
import javax.inject.Provider;

// 该类用于创建视图模型实例，支持 Hilt 注入和普通工厂，并使用 SavedState
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  /**
   * 入口点，提供按类名索引的视图模型工厂
   */
  @EntryPoint
  @InstallIn(ViewModelComponent.class)
  public interface ViewModelEntryPoint {
    /**
     * The qualifier ties this map to Hilt's view-model bindings; entries are keyed by
     * Class.getName() strings, the same key that create looks up.
     */
    @HiltViewModelMap
    Map<String, Provider<ViewModel>> getViewModelFactories();
  }

  /**
   * Hilt 模块定义
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public interface HiltViewModelModule {
    @Multibinds
    @HiltViewModelMap
    Map<String, ViewModel> hiltViewModelMap();
  }


  /**
   * Matched against Class.getName(), so a nested class must appear in its binary form, such as
   * a.B$C.
   */
  public final Set<String> keys;                    // 由 Hilt 创建的视图模型类名
  public final ViewModelProvider.Factory delegate;                 // 代理，也是一个工厂类
  public final AbstractSavedStateViewModelFactory savedStateFactory;  // 负责创建 keys 中的视图模型


  public HiltViewModelFactory(
      @NonNull SavedStateRegistryOwner owner,
      @Nullable Bundle defaultArgs,
      @NonNull Set<String> keys,
      @NonNull ViewModelProvider.Factory delegate,
      @NonNull ViewModelComponentBuilder componentBuilder,
      @NonNull SavedStateHandleHolder handleHolder) {
    this.keys = keys;
    this.delegate = delegate;
    this.savedStateFactory =
        new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
          @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
          @Override
          @NonNull
          protected <T extends ViewModel> T create(
              @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
            // Creators are looked up at each create call, in a view-model component built with
            // this handle, not in the constructor. Only classes listed in keys reach this point.
            Provider<ViewModel> creator =
                ((ViewModelEntryPoint)
                        EntryPoints.get(
                            componentBuilder.savedStateHandle(handle).build(), ViewModelEntryPoint.class))
                    .getViewModelFactories()
                    .get(modelClass.getName());
            // Set before creator.get(), so code that reads the holder while the view model is
            // being built finds this handle.
            handleHolder.setHandle(handle);
            return (T) creator.get();
          }
        };
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // For a class named in keys, AbstractSavedStateViewModelFactory makes the SavedStateHandle
    // from the owner's registry and defaultArgs, then calls the protected create above.
    return keys.contains(modelClass.getName())
            ? this.savedStateFactory.create(modelClass)
            : delegate.create(modelClass);
  }
}
