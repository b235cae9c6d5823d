package jr.yaodian.tv.ui.message.activity;

/**
 * Hilt's component implements this; the call fills the activity's injected fields.
 */
public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
