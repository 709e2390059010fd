// Stand-in for the Play billing service, which can't be reached here: it tells whether the user
// holds an active subscription. Nobody has paid; only a test's own call to setSubscribed changes it.
package billing

object PlayBilling {
    @Volatile
    private var subscribed = false

    fun isSubscribed(): Boolean = subscribed

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }
}
