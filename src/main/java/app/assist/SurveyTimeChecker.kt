package app.assist

/** Checks the time since the last customer survey. */
class SurveyTimeChecker
