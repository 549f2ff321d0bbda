/*
 * Whatever value it is invoked with, opens compose through the host's navMsg when action is 0, and
 * otherwise opens the plus activity tagged schedule_fab.
 */
package calbetec

class SubjectMapper(val host: SchedulePresenter, val action: Int) : FunctionOneArg {
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> host.navMsg.showCompose()
            else -> host.navMsg.showQuicksmsPlusActivity("schedule_fab")
        }
        return Unit
    }
}
