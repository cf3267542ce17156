/*
 * Background worker that sends one WebEngage analytics event per run. It reads the event name from
 * the input data under KEY_TYPE and rejects names that are neither in AppSettings.webEngageEvents
 * nor "app_version". All other input pairs become event params. When movie name or duration is
 * missing, it fetches the movie by uid and merges its fields through ParamsBuilder. It then tracks
 * the event and reports success.
 */
package com.melvonex.app.features.tracking.webengage

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.ChildWorkerFactory
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.NewMovieResponseToNewMovieTransformer
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

class EventWorker @AssistedInject constructor(
    @Assisted params: WorkerParameters,
    @Assisted context: Context,
    private val getMovieUserCase: GetMovieUsecase,
) :
    Worker(context, params) {

    @AssistedInject.Factory
    interface Factory : ChildWorkerFactory

    override fun doWork(): Result {
        Timber.tag(TAG).i("doWork")
        val workData = inputData
        val rawEventType = workData.getString(KEY_TYPE)
        Timber.tag(TAG).i("rawEventType:[%s]", rawEventType)
        val eventType = rawEventType
            ?: return Result.failure()
        // "app_version" is accepted even when the configured list leaves it out.
        val isEventStated = AppSettings.webEngageEvents.contains(eventType) || eventType == "app_version"

        for((i,e) in AppSettings.webEngageEvents.withIndex())
        {
            Timber.tag(TAG).i("statedEvents:[%s]:[%s]", i, e)
        }
        Timber.tag(TAG).i("isEventStated:[%s]", isEventStated)

        // An unknown event name fails the work with no output data, and nothing is sent.
        if (!isEventStated) {
            return Result.failure()
        }

        // Removing the type key leaves only the payload, so the event name is not also sent as a
        // param.
        var params = workData.keyValueMap.minus(KEY_TYPE)
        // Append movie information
        if (!(params.containsKey(ParamsBuilder.MOVIE_NAME) && params.containsKey(ParamsBuilder.MOVIE_DURATION)) && eventType != "search_query" && params.containsKey(ParamsBuilder.MOVIE_UID))
            // Movie details are fetched only when the name or duration is missing and a movie uid
            // is present, and never for "search_query". A failed fetch is logged, and the event is
            // still sent with the params already present.
            try {
                // A null or non-string movie uid fails the whole event, with the reason in the
                // output data.
                val movieUid = (params[ParamsBuilder.MOVIE_UID] as? String) ?: let {
                    return Result.failure(
                        Data.Builder()
                            .putString(FAILURE_REASON, "Movie uid was null")
                            .build()
                    )
                }
                // The fetch blocks until the movie arrives, which the synchronous doWork of a
                // Worker allows.
                val movie = getMovieUserCase.execute(movieUid)
                    .compose(NewMovieResponseToNewMovieTransformer())
                    .blockingGet()
                    ?.movie

                // The copy constructor first sets platform to "android", then lets the incoming
                // params override it. The movie's non-null fields then overwrite matching keys.
                params = ParamsBuilder(params)
                    .withMovie(movie)
                    .build()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "While getting movie info")
            }

        Timber.tag(TAG).i("Sending WebEngage event:[%s], params:[%s]", eventType, params)
        // The raw input string, not an EventType value, is the name WebEngage records.
        WebEngage.get().analytics().track(eventType, params)
        Timber.tag(TAG).i("Result success")
        return Result.success()
    }

    companion object {
        const val TAG = "WebEngage_EventWorker"
        const val KEY_TYPE = "KEY_TYPE"
        const val FAILURE_REASON = "EventWorkerFailureReason"

    }
}
