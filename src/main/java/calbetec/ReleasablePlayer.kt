package calbetec

/** The media player the viewer's video pages hold (ExoPlayer's Player); release() frees it. */
typealias ReleasablePlayer = com.google.android.exoplayer2.Player
