package app.feedback;

import app.repository.datasource.FeedbackRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepository {
    /**
     * The data source is not stored, so instances hold no state.
     */
    public RemoteRepository(FeedbackRemoteDataSource feedbackRemoteDataSource) {
        Intrinsics.checkNotNullParameter(feedbackRemoteDataSource, "RemoteDataSource");
    }
}
