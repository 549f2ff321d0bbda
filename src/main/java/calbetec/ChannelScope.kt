package calbetec

/**
 * The scope of a channel's consumer, handed to the Processor that handles its events.
 */
interface ChannelScope
