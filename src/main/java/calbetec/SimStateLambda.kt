package calbetec

/** Kind 1: sets the SIM the conversation screen sends with (none: the phone's default). */
class SimStateLambda(val sim: v4?, val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? = (arg as ContactState).copy(subscription = sim?.subscriptionInfo)
}
