package app.assist

/** Checks the customer survey schedule. */
class SurveyScheduleChecker
