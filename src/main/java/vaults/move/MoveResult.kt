package vaults.move

import conflict.ConflictEntities
import credentials.MoveOutcome

/** How a move reported back: finished (with its credentials outcome) or stopped on conflicts. */
sealed interface MoveResult {
    data class Success(val outcome: MoveOutcome) : MoveResult

    data class Conflicts(val conflictEntities: ConflictEntities) : MoveResult
}
