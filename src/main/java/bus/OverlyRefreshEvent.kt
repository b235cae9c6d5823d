package bus

/** Posted on EventBus when overlay materials finish downloading; the overlay panel then reloads its cached list. */
class OverlyRefreshEvent
