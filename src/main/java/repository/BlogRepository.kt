package repository

/**
 * The activity-scoped object Hilt hands to the home, blog and weather screens (their injectors set
 * it into a field); none of them calls a member of it.
 */
class BlogRepository
