package app.feedback;

import app.repository.datasource.FeedbackRemoteDataSource;

import f.k.b.g_2;

public final class RemoteRepository {
    /**
     * The data source is not stored, so instances hold no state.
     */
    public RemoteRepository(FeedbackRemoteDataSource feedbackRemoteDataSource) {
        g_2.f(feedbackRemoteDataSource, "RemoteDataSource");
    }
}
