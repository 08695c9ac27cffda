package unnamed

/**
 * Why a user is sent to buy points: the SVIP point shortfall, or a free/VIP user who also ran out
 * of SVIP free count or duration. Each variant carries its own numbers.
 */
interface BuyPoints
