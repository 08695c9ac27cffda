package unnamed

/**
 * A step of the speech recognition flow: StartAsrFlow starts it.
 */
interface AsrFlowStep
