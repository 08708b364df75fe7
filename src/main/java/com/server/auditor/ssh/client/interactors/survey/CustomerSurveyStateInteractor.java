package com.server.auditor.ssh.client.interactors.survey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The state of the customer survey: cached data and its sync, worked on the io dispatcher. */
public final class CustomerSurveyStateInteractor {
    private final CoroutineDispatcher ioDispatcher;
    private final Function0<Long> currentTime;
    private final CustomerSurveyCachedDataInteractor cachedDataInteractor;
    private final SurveySyncInteractor surveySyncInteractor;

    public CustomerSurveyStateInteractor(CoroutineDispatcher ioDispatcher, Function0<Long> currentTime,
            CustomerSurveyCachedDataInteractor cachedDataInteractor, SurveySyncInteractor surveySyncInteractor) {
        this.ioDispatcher = ioDispatcher;
        this.currentTime = currentTime;
        this.cachedDataInteractor = cachedDataInteractor;
        this.surveySyncInteractor = surveySyncInteractor;
    }

    /** Bit 0 of mask: the io dispatcher takes its default; bit 1: the clock is the wall clock. */
    public CustomerSurveyStateInteractor(CoroutineDispatcher ioDispatcher, Function0<Long> currentTime,
            CustomerSurveyCachedDataInteractor cachedDataInteractor, SurveySyncInteractor surveySyncInteractor,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Dispatchers.getIO() : ioDispatcher,
                (mask & 2) != 0 ? System::currentTimeMillis : currentTime,
                cachedDataInteractor, surveySyncInteractor);
    }
}
