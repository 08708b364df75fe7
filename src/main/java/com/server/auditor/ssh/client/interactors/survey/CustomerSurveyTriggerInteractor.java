package com.server.auditor.ssh.client.interactors.survey;

import app.assist.SurveyAnalyticsReporter;
import app.assist.SurveyConditionsRepository;
import app.assist.SurveyScheduleChecker;
import app.assist.SurveyStatsRepository;
import app.assist.SurveyTimeChecker;
import com.server.auditor.ssh.client.app.TermiusStorage;
import com.valmenex.termius.libtermius.wrappers.NewConnectionFlowQueue;
import locator.InsensitiveKeyValueRepository;

/**
 * Decides when a customer survey shows: stored state, conditions, stats, time and schedule checks.
 * Counts the connections established, in the insensitive preferences.
 */
public final class CustomerSurveyTriggerInteractor {
    private static final String KEY_CONNECTIONS_ESTABLISHED = "survey_connections_established_count";

    private final TermiusStorage termiusStorage;
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final SurveyConditionsRepository surveyConditionsRepository;
    private final SurveyStatsRepository surveyStatsRepository;
    private final SurveyTimeChecker surveyTimeChecker;
    private final SurveyScheduleChecker surveyScheduleChecker;
    private final SurveyAnalyticsReporter surveyAnalyticsReporter;
    private final CustomerSurveyCachedDataInteractor customerSurveyCachedDataInteractor;
    private final SurveySyncInteractor surveySyncInteractor;
    private final NewConnectionFlowQueue newConnectionFlowQueue;

    public CustomerSurveyTriggerInteractor(TermiusStorage termiusStorage, InsensitiveKeyValueRepository insensitiveKeyValueRepository, SurveyConditionsRepository surveyConditionsRepository, SurveyStatsRepository surveyStatsRepository, SurveyTimeChecker surveyTimeChecker, SurveyScheduleChecker surveyScheduleChecker, SurveyAnalyticsReporter surveyAnalyticsReporter, CustomerSurveyCachedDataInteractor customerSurveyCachedDataInteractor, SurveySyncInteractor surveySyncInteractor, NewConnectionFlowQueue newConnectionFlowQueue) {
        this.termiusStorage = termiusStorage;
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
        this.surveyConditionsRepository = surveyConditionsRepository;
        this.surveyStatsRepository = surveyStatsRepository;
        this.surveyTimeChecker = surveyTimeChecker;
        this.surveyScheduleChecker = surveyScheduleChecker;
        this.surveyAnalyticsReporter = surveyAnalyticsReporter;
        this.customerSurveyCachedDataInteractor = customerSurveyCachedDataInteractor;
        this.surveySyncInteractor = surveySyncInteractor;
        this.newConnectionFlowQueue = newConnectionFlowQueue;
    }

    /** One more connection established (chain hops aside). */
    public final void onConnectionEstablished() {
        int count = insensitiveKeyValueRepository.getInt(KEY_CONNECTIONS_ESTABLISHED, 0);
        insensitiveKeyValueRepository.edit().putInt(KEY_CONNECTIONS_ESTABLISHED, count + 1).apply();
    }
}
