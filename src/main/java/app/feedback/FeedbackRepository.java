package app.feedback;

import app.repository.datasource.FeedbackRemoteDataSource;

import f.k.b.g_2;

public final class FeedbackRepository {
    /**
     * The data source is not stored, so instances hold no state.
     */
    public FeedbackRepository(FeedbackRemoteDataSource feedbackRemoteDataSource) {
        g_2.f(feedbackRemoteDataSource, "feedbackRemoteDataSource");
    }
}
