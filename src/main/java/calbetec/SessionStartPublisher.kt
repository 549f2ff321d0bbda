/*
 * When the dependencies allow a start, builds a session start event from the initial session
 * details, the fetched auth info, the registered subscribers' collection states and the settings'
 * sample rate. It then passes the event, together with the app's application info, to the
 * publisher.
 */
package calbetec

internal class SessionStartPublisher(
  private val dependencies: SessionDependencies,
  private val initialDetails: SessionDetails,
) {

  suspend fun publish() {
    if (!dependencies.shouldStart()) {
      return
    }

    with(dependencies) {
      // Auth info is fetched before the event is built because its installation id and token go
      // into the event.
      val authInfo = AuthInfo.fetch(store)
      val subscribers = SubscriberRegistry.getSubscribers()
      val sessionStartEvent =
        SessionStartEvent(
          sessionId = initialDetails.sessionId,
          firstSessionId = initialDetails.firstSessionId,
          sessionIndex = initialDetails.sessionIndex,
          eventTimeUs = initialDetails.eventTimestamp,
          data =
            DataCollectionState(
              performanceCollectionState =
                subscribers[SubscriberName.PERFORMANCE]
                  ?.let {
                    if (it.state.isEnabled) CollectionState.COLLECTION_ENABLED else CollectionState.COLLECTION_DISABLED
                  }
                  ?: CollectionState.COLLECTION_SDK_NOT_INSTALLED,
              crashlyticsCollectionState =
                subscribers[SubscriberName.CRASHLYTICS]
                  ?.let {
                    if (it.state.isEnabled) CollectionState.COLLECTION_ENABLED else CollectionState.COLLECTION_DISABLED
                  }
                  ?: CollectionState.COLLECTION_SDK_NOT_INSTALLED,
              samplingRate = sessionsSettings.sampleRate,
            ),
          firebaseInstallationId = authInfo.installationId,
          firebaseAuthenticationToken = authInfo.authToken,
        )

      // Only RuntimeException is caught, so other exceptions from publish still propagate to the
      // caller.
      try {
        publisher.publish(
          SessionRequest(
            event = sessionStartEvent,
            applicationInfo = SessionEventFactory.applicationInfo(firebaseApp),
          ),
        )
      } catch (e: RuntimeException) {
        // a failed publish is dropped
      }
    }
  }
}
