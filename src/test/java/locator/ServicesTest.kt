package locator

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.billing.BillingInteractor
import com.server.auditor.ssh.client.billing.BillingManager
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.models.ExpiredSubscriptionScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import prefs.PreferencesStore
import subscription.SubscriptionInteractor

@RunWith(AndroidJUnit4::class)
class ServicesTest {

    @Test
    fun locatorIsBuiltOnceAndItsAdaptersShareOneDatabase() {
        val locator = ServiceLocator2.getInstance()
        assertSame(locator, ServiceLocator2.getInstance())
        // A host saved through the sync-side adapter is what the lists read.
        val id = locator.hostsApiAdapter.postItem(HostDBModel("web", "10.0.0.1"))
        assertEquals("web", ServiceLocator2.getInstance().hostDBAdapter.getItemByLocalId(id)!!.title)
    }

    @Test
    fun storeAnswersUnpaidUntilTheTestSetsAPurchase() {
        val billing = BillingManager.getInstance()
        assertSame(billing, BillingManager.getInstance())
        assertFalse(billing.hasActiveSubscription())
        assertTrue(BillingInteractor(billing).purchases.isEmpty())
        assertFalse(TermiusStorage.getInstance().hasPremiumFeatures())
        try {
            billing.setPurchasesForTest(listOf("pro-monthly"))
            assertTrue(billing.hasActiveSubscription())
            assertEquals(listOf("pro-monthly"), BillingInteractor(billing).purchases)
        } finally {
            billing.setPurchasesForTest(emptyList<Any>())
        }
    }

    @Test
    fun expiredScreenFollowsWhatTheAccountSyncStored() {
        val preferences = TermiusStorage.getInstance().insensitiveKeyValueRepository
        val interactor = SubscriptionInteractor(PreferencesStore(preferences))
        preferences.edit().remove("expired_screen_type").apply()
        assertSame(ExpiredSubscriptionScreenType.UndefinedType, interactor.expiredType)
        // AccountSyncHandler stores the account's expiredScreenType under this key.
        preferences.edit().putString("expired_screen_type", "expired_team_member").apply()
        assertSame(ExpiredSubscriptionScreenType.ExpiredTeamMember, interactor.expiredType)
    }
}
