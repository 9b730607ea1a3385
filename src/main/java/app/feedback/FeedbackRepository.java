package app.feedback;

import app.repository.datasource.FeedbackRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRepository {
    /**
     * The data source is not stored, so instances hold no state.
     */
    public FeedbackRepository(FeedbackRemoteDataSource feedbackRemoteDataSource) {
        Intrinsics.checkNotNullParameter(feedbackRemoteDataSource, "feedbackRemoteDataSource");
    }
}
