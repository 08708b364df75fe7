/*
 * Shows the premium-trial offer step of the welcome flow and connects it to billing.
 * WelcomeTryPremiumPromo pushes the incoming plan state into its view model and collects the
 * resulting plan list and lock flag. It also handles the view model's one-shot events: a purchase
 * request runs the billing call and reports the outcome back, and other events skip the step, show
 * a restore-failure dialog or finish with the trial days. WelcomeTryPremiumPromoContent holds no
 * state and draws the two plan cards, the feature list, the continue button, the first-charge line
 * and a skip button from what it is given. promoContent lets callers outside Kotlin draw that
 * content with explicit default bits.
 */
package app.promo.welcome

import android.app.Activity
import android.text.format.DateFormat

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.billing.BillingService.PurchaseResult
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as ConfigureSystemBars
import com.server.auditor.ssh.client.ui.auth.promo.data.SubscriptionPlan
import com.server.auditor.ssh.client.ui.auth.promo.domain.WelcomeTryPremiumPromoViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalWelcomeFlowLayout
import com.server.auditor.ssh.client.utils.analytics.Avo

import app.ui.components2.BlueTermiusButton
import app.events.observeAsEvents as collectHandle
import links.openBrowser
import palette.BulletPointColor
import palette.GrayMain
import palette.TermiusWhite
import plans.defaultAnnualySubscriptionPlan
import plans.defaultMonthlySubscriptionPlan
import theme.TermiusTheme
import welcome.LicenseAgreementText
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer

import kotlinx.coroutines.launch

/**
 * Connects the view model and billing to the stateless content. onSkip runs when the user closes
 * the step or billing is not available, onSuccess receives the trial days after a successful flow,
 * and onNotInitiatedFinish receives the back press.
 */
@Composable
fun WelcomeTryPremiumPromo(
    plansState: WelcomeFlowViewModel.BillingPlansState,
    onSkip: () -> Unit,
    onSuccess: (Int) -> Unit,
    onNotInitiatedFinish: () -> Unit,
    welcomeTryPremiumPromoViewModel: WelcomeTryPremiumPromoViewModel = viewModel()
) {
    // Keyed on Unit, so it runs once each time this enters composition; closePromo sets the flag
    // back to false before skipping.
    LaunchedEffect(Unit) {
        welcomeTryPremiumPromoViewModel.updateScreenStarted(true)
    }

    val isTablet = LocalWelcomeFlowLayout.current.isTablet
    // Keyed on plansState, so every new billing plans state from the welcome flow is handed to the
    // view model, which publishes the derived plans list collected below.
    LaunchedEffect(plansState) {
        welcomeTryPremiumPromoViewModel.updatePlansState(plansState)
    }

    // Lifecycle-aware collection stops updating while the host is below the started state and
    // resumes with the latest value.
    val plans by welcomeTryPremiumPromoViewModel.plans.collectAsStateWithLifecycle()
    val isLockedUI by welcomeTryPremiumPromoViewModel.isLockedUI.collectAsStateWithLifecycle()

    // The cast throws if no activity hosts this composition; the purchase call, the dialog and the
    // browser links all need this activity.
    val activity = LocalActivity.current as Activity
    val coroutineScope = rememberCoroutineScope()

    // Resolved here because stringResource can only be called during composition; contactUs runs
    // later from the dialog button.
    val url = stringResource(R.string.support_new_request_url)
    val contactUs: () -> Unit = { activity.openBrowser(url) }

    // Each purchase request carries the billing service and the subscription type. The purchase
    // runs in the composition's coroutine scope, so leaving the screen cancels a call still
    // waiting.
    welcomeTryPremiumPromoViewModel.startBuySubscription.collectHandle {
        coroutineScope.launch {
            val result = it.billingService
                .onBuyPremiumSubscriptionClicked(
                    activity = activity,
                    subscriptionType = it.subscriptionType,
                    buttonLocation = Avo.BuyNowButtonLocation.INTRODUCTORY_OFFER_SCREEN
                )
            // An already-owned product goes to its own handler. An unsupported feature or a
            // disconnected service only unlocks the UI so the user can try again. A completed
            // purchase passes its purchase type on, and unavailable billing services go to their
            // own handler.
            when (result) {
                PurchaseResult.ProductAlreadyOwned -> welcomeTryPremiumPromoViewModel.onProductAlreadyOwned()
                PurchaseResult.FeatureNotSupported,
                PurchaseResult.BillingServiceDisconnected -> welcomeTryPremiumPromoViewModel.unlockUI()

                is PurchaseResult.ProductPurchased -> welcomeTryPremiumPromoViewModel.onProductPurchased(result.purchasesType)
                PurchaseResult.BillingServicesUnavailable -> welcomeTryPremiumPromoViewModel.onBillingServicesUnavailable()
            }
        }
    }

    // Leaves the step exactly like the skip button does, except that the screen-started flag is
    // not reset here the way closePromo resets it.
    welcomeTryPremiumPromoViewModel.billingIsNotAvailable.collectHandle {
        coroutineScope.launch {
            onSkip()
        }
    }

    // The dialog is built on the activity. The positive button opens the support request page
    // first and then dismisses.
    welcomeTryPremiumPromoViewModel.cannotRestoreSubscription.collectHandle {
        coroutineScope.launch {
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.subscription_not_restored_title)
                .setMessage(R.string.subscription_not_restored)
                .setPositiveButton(R.string.contact_us) { dialog, _ ->
                    contactUs()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.close) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    // The trial days carried by the event are passed straight to onSuccess.
    welcomeTryPremiumPromoViewModel.navigateToCongratulationScreen.collectHandle {
        coroutineScope.launch {
            onSuccess(it.trialDays)
        }
    }

    // Back is always intercepted while this is composed and is reported as onNotInitiatedFinish,
    // not as a skip.
    BackHandler(true) {
        onNotInitiatedFinish()
    }

    ConfigureSystemBars(true)

    val closePromo = {
        welcomeTryPremiumPromoViewModel.updateScreenStarted(false)
        onSkip()
    }

    // The index follows the card order in the content: 0 for the first card, 1 for the second.
    val chooseSubscriptionPlan: (Int) -> Unit = { index ->
        welcomeTryPremiumPromoViewModel.updateSelectedPlan(index)
    }
    val onContinueClicked: () -> Unit = { welcomeTryPremiumPromoViewModel.onContinueClicked() }
    // Both links resolve their URL when clicked, through the activity, not during composition.
    val termsOfUseClicked: () -> Unit = {
        val url = activity.getString(R.string.terms_of_service_site_url)
        activity.openBrowser(url)
    }
    val privacyPolicyClicked: () -> Unit = {
        val url = activity.getString(R.string.privacy_policy_site_url)
        activity.openBrowser(url)
    }

    // Arguments are positional and must follow the parameter order; isLockedUI lands in isLoading
    // and closePromo in onSkip.
    WelcomeTryPremiumPromoContent(
        isTablet,
        plans,
        isLockedUI,
        closePromo,
        chooseSubscriptionPlan,
        onContinueClicked,
        termsOfUseClicked,
        privacyPolicyClicked
    )
}

/**
 * Draws the offer from its inputs alone. While plans is empty, both cards show default plans as
 * faded, untappable placeholders and the continue button is disabled with a spinner. While
 * isLoading is true, the real cards stay at full opacity but cannot be tapped.
 */
@Composable
fun WelcomeTryPremiumPromoContent(
    isTablet: Boolean = false,
    plans: List<SubscriptionPlan>,
    isLoading: Boolean = false,
    onSkip: () -> Unit,
    onPlanSelected: (Int) -> Unit = {},
    onContinueClicked: () -> Unit = {},
    onTermsOfUseClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Takes the first plan marked as selected, or null if none is; a null here keeps the spinner
    // in the button and hides the first-charge line.
    val selectedPlan = plans.firstOrNull { plan -> plan.isSelected }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        WelcomeFlowFormContainer(isTablet, fillHeight = true) {
            // On tablets the column wraps its content; on phones it takes the container's
            // remaining height, so the weighted spacer further down has leftover space to fill.
            Column(
                modifier = (if (isTablet) Modifier.wrapContentHeight() else Modifier.weight(1F))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo is shown on phones only
                if (!isTablet) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.welcome_auth_logo_phone),
                        contentDescription = null,
                        modifier = Modifier.wrapContentHeight()
                    )
                    Spacer(modifier = Modifier.height(50.dp))
                }
                Text(
                    text = stringResource(id = R.string.welcome_try_termius_pro),
                    color = TermiusWhite,
                    textAlign = TextAlign.Center,
                    style = TermiusTheme.typography.header3
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(id = R.string.welcome_try_termius_pro_message),
                    color = GrayMain,
                    textAlign = TextAlign.Center,
                    style = TermiusTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The Box lets the saving badge overlap the top end of the first card. getOrElse
                // falls back to the default monthly plan when the list is empty. Worked example:
                // with plans empty, isDisabled and isPlaceholder are both true, so the card is
                // faded to 0.4 and cannot be tapped; with two plans and isLoading true, only
                // isDisabled is true.
                Box {
                    (plans.getOrElse(0) { defaultMonthlySubscriptionPlan() }).let { plan ->
                        PremiumPlan(plan, plans.isEmpty() || isLoading, 0, onPlanSelected, plans.isEmpty(), Modifier)
                        // takeIf turns an empty badge text into null, so no empty badge is drawn.
                        val saveMessage = plan.saveBadge.takeIf { it.isNotEmpty() }
                        if (saveMessage != null) {
                            BlueTermiusBadge(saveMessage)
                        }
                    }
                }
                // The second card uses index 1 and falls back to the default annual plan. A list
                // with a single plan therefore pairs it with that default at full opacity, because
                // the placeholder flag is tied only to an empty list.
                Spacer(modifier = Modifier.height(10.dp))
                (plans.getOrElse(1) { defaultAnnualySubscriptionPlan() }).let { plan ->
                    PremiumPlan(plan, plans.isEmpty() || isLoading, 1, onPlanSelected, plans.isEmpty(), Modifier)
                }
                Spacer(modifier = Modifier.height(30.dp))
                Text(
                    text = stringResource(id = R.string.welcome_try_termius_what_is_included),
                    modifier = Modifier.fillMaxWidth(),
                    color = TermiusWhite,
                    textAlign = TextAlign.Start,
                    style = TermiusTheme.typography.subtitle
                )
                Spacer(modifier = Modifier.height(10.dp))
                Column {
                    FeatureRow(stringResource(id = R.string.welcome_try_termius_feature_1))
                    Spacer(modifier = Modifier.height(5.dp))
                    FeatureRow(stringResource(id = R.string.welcome_try_termius_feature_2))
                    Spacer(modifier = Modifier.height(5.dp))
                    FeatureRow(stringResource(id = R.string.welcome_try_termius_feature_3))
                }
                Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 30.dp))
                // The third argument enables the button only when plans exist and nothing is
                // loading.
                BlueTermiusButton(
                    onContinueClicked,
                    Modifier.fillMaxWidth(),
                    plans.isNotEmpty() && !isLoading
                ) {
                    // The label shows the selected plan's trial days. The spinner appears while
                    // loading and also when plans exist but none is marked as selected.
                    if (!isLoading && selectedPlan != null) {
                        Text(
                            text = stringResource(
                                R.string.welcome_try_termius_start_trial_button,
                                selectedPlan.trialDays
                            ),
                            color = TermiusWhite,
                            style = TermiusTheme.typography.button
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = Color.White.copy(alpha = 0.4F),
                            strokeWidth = 2.dp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // On phones the weighted spacer takes the spare height, so the first-charge line
                // and license text sit toward the bottom; tablets get a fixed 5 dp gap instead.
                if (isTablet) {
                    Spacer(Modifier.height(5.dp))
                } else {
                    Spacer(Modifier.weight(1F))
                }
                // Shown only when a plan is selected and it carries a first-charge date. The date
                // uses the device's medium date format for its locale, appended after a space to
                // the localized prefix.
                if (selectedPlan?.firstChargeDate != null) {
                    val formattedDate: String? =
                        DateFormat.getMediumDateFormat(context).format(selectedPlan.firstChargeDate)
                    Text(
                        text = stringResource(id = R.string.welcome_try_termius_first_charge_on) +
                                " ${formattedDate ?: ""}",
                        color = GrayMain,
                        style = TermiusTheme.typography.bodySmall,
                    )
                }
                LicenseAgreementText(termsOfUseClick = onTermsOfUseClick, privacyPolicyClick = onPrivacyPolicyClick)
                Spacer(Modifier.height(20.dp))
            }
        }
        // Drawn after the form inside the same Box, so this row lies over the top of the form.
        // With SpaceEvenly, the 1 dp spacer and the button get equal gaps around them, which
        // places the skip button to the right of centre.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(1.dp))
            TextButton(
                onClick = onSkip,
                modifier = Modifier.padding(horizontal = 5.dp)
            ) {
                Text(text = stringResource(R.string.button_skip))
            }
        }
    }
}

// A bullet point followed by the feature description
@Composable
private fun FeatureRow(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(BulletPointColor, CircleShape)
                .size(4.dp)
        )
        Spacer(Modifier.width(10.dp))
        // Filling the width lets a long feature text wrap within the space left after the bullet
        // and gap.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = GrayMain,
            style = TermiusTheme.typography.bodyMedium
        )
    }
}

/**
 * One plan of the offer as a card: its title and line under it on the left, its price (and the
 * crossed-out second price) on the right, outlined in the accent colour while chosen. A tap
 * chooses it unless [isDisabled]; a [isPlaceholder] card stands in faintly while plans load.
 */
@Composable
private fun PremiumPlan(
    plan: SubscriptionPlan,
    isDisabled: Boolean,
    index: Int,
    onPlanSelected: (Int) -> Unit,
    isPlaceholder: Boolean,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // The order of modifiers matters. The border comes before the padding, so the outline follows
    // the card's outer edge. The click area also sits outside the padding, so the whole card
    // responds. A selected plan gets a 2 dp accent outline; an unselected one gets a 1 dp gray
    // outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (isPlaceholder) 0.4F else 1F)
            .border(if (plan.isSelected) 2.dp else 1.dp, if (plan.isSelected) BulletPointColor else GrayMain, shape)
            .clickable(enabled = !isDisabled) { onPlanSelected(index) }
            .padding(horizontal = 15.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(text = plan.title, color = TermiusWhite, style = TermiusTheme.typography.subtitle)
            // The second line under the title is left out when the description is empty, so the
            // title stays centred on its own.
            if (plan.description.isNotEmpty()) {
                Text(text = plan.description, color = GrayMain, style = TermiusTheme.typography.bodySmall)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = plan.price, color = TermiusWhite, style = TermiusTheme.typography.bodyMedium)
            // The crossed-out price appears only when the plan has one; otherwise the right column
            // holds just the price.
            plan.secondPrice?.let {
                Text(
                    text = it,
                    color = GrayMain,
                    style = TermiusTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
        }
    }
}

/** The saving badge over the top end of a plan card. */
@Composable
private fun BoxScope.BlueTermiusBadge(text: String) {
    // The first padding moves the badge 10 dp in from the card's end edge before the background is
    // drawn. The second padding, applied inside the background, sets the badge's inner spacing.
    Text(
        text = text,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(end = 10.dp)
            .background(BulletPointColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = TermiusWhite,
        style = TermiusTheme.typography.bodySmall,
    )
}

/**
 * Java form of [WelcomeTryPremiumPromoContent]: its eight arguments (null callbacks do nothing),
 * the minified composer, the changed word and the $default mask (bit n set: argument n takes its
 * default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun promoContent(
    isTablet: Boolean, plans: List<SubscriptionPlan>, isLoading: Boolean, onSkip: Function0<*>?,
    onPlanSelected: Function1<Int, *>?, onContinueClicked: Function0<*>?,
    onTermsOfUseClick: Function0<*>?, onPrivacyPolicyClick: Function0<*>?,
    composer: r_2, changed: Int, defaults: Int,
) {
    // Only bit 1 (isTablet) and bit 4 (isLoading) of defaults are read; a set bit forces that
    // argument to its false default. Worked example: defaults = 5 gives isTablet false and
    // isLoading false whatever values were passed. Each nullable callback is wrapped in a lambda
    // that skips the call when it is null, and the body is then invoked with the unwrapped
    // composer and the value 1.
    val body: @Composable () -> Unit = {
        WelcomeTryPremiumPromoContent(
            isTablet = defaults and 1 == 0 && isTablet,
            plans = plans,
            isLoading = defaults and 4 == 0 && isLoading,
            onSkip = { onSkip?.invoke() },
            onPlanSelected = { onPlanSelected?.invoke(it) },
            onContinueClicked = { onContinueClicked?.invoke() },
            onTermsOfUseClick = { onTermsOfUseClick?.invoke() },
            onPrivacyPolicyClick = { onPrivacyPolicyClick?.invoke() },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
