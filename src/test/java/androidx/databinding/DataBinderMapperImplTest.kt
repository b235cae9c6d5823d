/*
 * Each test inflates a real layout through DataBindingUtil under Robolectric and checks the
 * binding it returns: its class, and that its fields hold the views the layout gives. Every
 * inflation uses the Robolectric application's inflater with no parent and attachToParent false,
 * so the binding's root is the layout's own top view. The last test also sets a view model,
 * flushes the bindings and clicks a view, so it checks that a command bound in the layout reaches
 * the view model's field.
 */
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import app.databinding.TitleBarBinding
import app.databinding2.CheckListBinding
import app.databinding2.ImageTextBinding
import app.login.databinding.LoginBinding
import command.BindingCommand
import jr.yaodian.tv.databinding.DialogGenderBinding
import jr.yaodian.tv.databinding.FragmentRecentBinding
import jr.yaodian.tv.databinding.ItemLinkApplyListBinding
import jr.yaodian.tv.databinding.ViewEditorBinding
import jr.yaodian.tv.im.viewModel.RecentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflate into their bindings through DataBindingUtil, the app's mapper and the module mappers it names. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun inflatesTheTitleBarIntoItsBindingWithItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The requested type is only ViewDataBinding, so the mapper chooses the concrete class;
        // the next line checks that it chose TitleBarBinding, and the cast after that lets the
        // fields be read.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, com.base.common.R.layout.view_title_bar, null, false)
        assertTrue(binding is TitleBarBinding)
        binding as TitleBarBinding
        // assertSame, not assertEquals: the field must be the very View object that findViewById
        // finds under the root, not merely a view with the same id.
        assertSame(binding.root.findViewById(jr.yaodian.tv.R.id.iv_back), binding.ivBack)
        assertSame(binding.root.findViewById(jr.yaodian.tv.R.id.tv_title), binding.tvTitle)
        assertSame(binding.root.findViewById(jr.yaodian.tv.R.id.right_text), binding.rightText)
        assertSame(binding.root.findViewById(jr.yaodian.tv.R.id.iv_right), binding.ivRight)
        // The title layout field is the root itself, so the layout's top view is the one bound to
        // that field.
        assertSame(binding.root, binding.titleLayout)
        // getBinding on the root must return this same binding, which shows that inflation tied
        // the root to it.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // a layout of another module's mapper: the one-tap login screen, with the ids its clicks dispatch on
        val login = DataBindingUtil.inflate<ViewDataBinding>(inflater, jr.yaodian.login.R.layout.activity_login, null, false)
        assertTrue(login is LoginBinding)
        // The expected id comes from the login module's R class, so the field must be bound to
        // that module's view.
        assertEquals(jr.yaodian.login.R.id.info_text, (login as LoginBinding).infoText.id)
    }

    @Test
    fun givesEachTitleFieldTheViewOfTheTitleId() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // the release notice's agreement words and a release chooser row's title
        val notice = DataBindingUtil.inflate<CheckListBinding>(inflater, jr.yaodian.tv.R.layout.dialog_release_tip, null, false)
        assertEquals(jr.yaodian.tv.R.id.tv_title, notice.titleView.id)
        val row = DataBindingUtil.inflate<ImageTextBinding>(inflater, jr.yaodian.tv.R.layout.view_release, null, false)
        assertEquals(listOf(jr.yaodian.tv.R.id.tv_title, jr.yaodian.tv.R.id.subtitle), listOf(row.titleText.id, row.subtitleText.id))
    }

    @Test
    fun givesEachNamedFieldTheViewOfItsId() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val apply = DataBindingUtil.inflate<ItemLinkApplyListBinding>(inflater, jr.yaodian.tv.R.layout.item_link_apply_list, null, false)
        assertEquals(listOf(jr.yaodian.tv.R.id.statusText, jr.yaodian.tv.R.id.timeText), listOf(apply.statusText.id, apply.timeText.id))
        val editor = DataBindingUtil.inflate<ViewEditorBinding>(inflater, jr.yaodian.tv.R.layout.view_editor, null, false)
        assertEquals(listOf(jr.yaodian.tv.R.id.third_layout, jr.yaodian.tv.R.id.fourth_layout), listOf(editor.thirdLayout.id, editor.fourthLayout.id))
        val gender = DataBindingUtil.inflate<DialogGenderBinding>(inflater, jr.yaodian.tv.R.layout.dialog_gender, null, false)
        assertEquals(listOf(jr.yaodian.tv.R.id.title_text, jr.yaodian.tv.R.id.cancel_text), listOf(gender.titleText.id, gender.cancelText.id))
    }

    @Test
    fun tappingTheEmptyRecentLayoutRunsTheChatApplyCommand() {
        val app = RuntimeEnvironment.getApplication()
        val recent = DataBindingUtil.inflate<FragmentRecentBinding>(LayoutInflater.from(app), jr.yaodian.tv.R.layout.fragment_recent, null, false)
        val taps = mutableListOf<View>()
        // The command stores each view it receives, so the test can check both that the tap ran it
        // and which view was passed.
        recent.setRecentViewModel(RecentViewModel(app).apply { chatApplyClick = BindingCommand<View> { taps.add(it) } })
        // A newly set view model is only applied at the next frame; executePendingBindings applies
        // it now, so the click listener is in place before the click.
        recent.executePendingBindings()
        recent.emptyLayout.performClick()
        // Exactly one entry, the empty layout itself: one click runs the command once and passes
        // it the clicked view.
        assertEquals(listOf<View>(recent.emptyLayout), taps)
    }
}
