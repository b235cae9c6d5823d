package jr.yaodian.tv.ui.personal.activity

import kotlin.jvm.internal.Lambda

/** Saves the edited name and reports the event as handled. */
class EditNameActivityLambda(private val activity: EditNameActivity) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Number or the cast throws before editName runs. Its value is discarded, and the
     * result is always true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Number).toInt()
        activity.viewModel?.editName()
        return true
    }
}
