package tv.app.core.comment.model;

import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' CommentModel: each request goes to the backend through its Retrofit service. */
public class CommentModel {
    private static CommentModel instance;

    public static synchronized CommentModel getInstance() {
        if (instance == null) instance = new CommentModel();
        return instance;
    }

    public static CommentModel create() {
        return getInstance();
    }
}
