package app.assist

/** The team members online status, held in memory. */
class OnlineStatusCache
