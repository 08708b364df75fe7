/*
 * Holds what a policy interactor is built from: the policy API repository, the cached
 * customer-survey data interactor and the app environment. The constructor stores each in a final
 * field, so an instance keeps the same three for its whole life.
 */
package policy;

import app.assist.PolicyApiRepository;
import com.server.auditor.ssh.client.interactors.survey.CustomerSurveyCachedDataInteractor;
import env.AppEnvironment;

/** The account's policies: the policy API and the cached survey data. */
public final class PolicyInteractor {
    private final PolicyApiRepository policyApiRepository;
    private final CustomerSurveyCachedDataInteractor customerSurveyCachedDataInteractor;
    private final AppEnvironment appEnvironment;

    public PolicyInteractor(PolicyApiRepository policyApiRepository, CustomerSurveyCachedDataInteractor customerSurveyCachedDataInteractor, AppEnvironment appEnvironment) {
        this.policyApiRepository = policyApiRepository;
        this.customerSurveyCachedDataInteractor = customerSurveyCachedDataInteractor;
        this.appEnvironment = appEnvironment;
    }
}
