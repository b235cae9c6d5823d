/*
 * Drives a data-binding fragment through its lifecycle. onCreate runs initParam, and onCreateView
 * inflates the binding. onViewCreated resolves the view model, binds it and wires its UI events
 * before the init hooks. onDestroyView dismisses the dialog and unbinds. The binding, view model
 * and dialog fields are shared across these steps, so onViewCreated depends on the binding that
 * onCreateView made.
 */
package com.calvafen.atlas.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The legacy screens' fragment base, as BaseActivity: inflates the layout initContentView names,
 * creates the view model (initViewModel, or the class in the second type argument), sets it as
 * the binding's initVariableId variable and carries out its UIChangeLiveData. initParam runs in
 * onCreate; initView, initData and initViewObservable once the view is made.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; the returned root becomes the
        // fragment's view.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // Cleared so that the next view's first showDialog builds a fresh dialog.
        dialog = null;
        if (binding != null) binding.unbind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        // A subclass override wins. Otherwise the second type argument of the direct superclass is
        // used: Foo extends BaseFragment<FooBinding, FooViewModel> gives FooViewModel, while a
        // subclass of Foo, or a type variable, falls back to BaseViewModel.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) modelClass = (Class<?>) args[1];
            }
            // Scoped to this fragment, so a recreated view gets the same instance back. The
            // FragmentActivity overload shares one instance across the activity's fragments.
            viewModel = (VM) createViewModel(this, (Class<? extends ViewModel>) modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // With the view's lifecycle owner, the layout stops receiving LiveData updates once the
        // view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's lifecycle, not the view's. Adding the same
        // observer again after the view is recreated is ignored by the lifecycle registry.
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    protected void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each observer is tied to the current view, so it is removed when that view is destroyed
        // and a recreated view registers fresh ones.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> showDialog(title));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), this::startActivity);
        // finish and back act on the host activity, so a fragment's view model can close the whole
        // screen.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // Built lazily once per view and then reused; only the message changes on each later
            // show.
            dialog = new ProgressDialog(requireContext());
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Whether the fragment still has a live activity to work in. */
    public boolean isContextAlive() {
        // False once the fragment is detached or its activity has started finishing.
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }

    public void startActivity(Class<?> clz) {
        // Goes through Fragment.startActivity(Intent), which needs the fragment to be attached to
        // its activity.
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment).get(cls);
    }

    /** A view model shared with the other fragments of the activity. */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {}

    public void initView() {}

    public void initData() {}

    public void initViewObservable() {}
}
