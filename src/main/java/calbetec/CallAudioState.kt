package calbetec

import android.content.Context
import android.media.AudioManager

/**
 * Ringer and microphone state of the floating call info: ringtone volume on or off (while the
 * phone rings) and microphone on or muted (during the call).
 */
object CallAudioState {

    @JvmStatic
    var isVolumeOn: Boolean = true
        private set

    @JvmStatic
    var isMicOn: Boolean = true
        private set

    private fun audio(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /** Reads the current ringer and microphone state. */
    @JvmStatic
    fun refresh(context: Context) {
        val manager = audio(context) ?: return
        isVolumeOn = manager.ringerMode == AudioManager.RINGER_MODE_NORMAL &&
            manager.getStreamVolume(AudioManager.STREAM_RING) > 0 &&
            !manager.isStreamMute(AudioManager.STREAM_RING)
        isMicOn = !manager.isMicrophoneMute
    }

    /** Mutes or unmutes the ringtone; [onChanged] gets whether it now sounds. */
    @JvmStatic
    fun toggleVolume(context: Context, onChanged: (Boolean) -> Unit) {
        val manager = audio(context) ?: return
        refresh(context)
        try {
            manager.adjustStreamVolume(
                AudioManager.STREAM_RING,
                if (isVolumeOn) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE, 0
            )
        } catch (e: SecurityException) {
            // Changing the ringer can be refused (Do Not Disturb); the state stays as it was.
        }
        refresh(context)
        onChanged(isVolumeOn)
    }

    /** Mutes or unmutes the microphone; [onChanged] gets whether it is now on. */
    @JvmStatic
    fun toggleMic(context: Context, onChanged: (Boolean) -> Unit) {
        val manager = audio(context) ?: return
        manager.isMicrophoneMute = !manager.isMicrophoneMute
        refresh(context)
        onChanged(isMicOn)
    }
}
