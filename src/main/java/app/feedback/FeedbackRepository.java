/*
 * Checks that a remote data source is given, but keeps no reference to it afterwards.
 */
package app.feedback;

import app.repository.datasource.RemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRepository {
    public FeedbackRepository(RemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
    }
}
