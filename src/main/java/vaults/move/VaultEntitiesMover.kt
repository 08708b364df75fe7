/*
 * Moves syncable models into a target vault. Each move builds a MoveGraph from the models, the
 * credentials mode and the target, then runs ConflictsDetector on it. It either finishes the move
 * through moveAndResolveConflicts or reports conflicts through MoveCallback without saving
 * anything. moveEntitiesSuspend wraps the callback path in a coroutine and, when conflicts come
 * back, reruns the move with "Move" resolving both conflict kinds. Finishing a move resolves
 * conflicts into a list of updated models, ungroups the hosts the graph marks and recreates
 * credentials, then sets each model's vault, sharing flag and status and saves it.
 */
package vaults.move

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIds
import conflict.ConflictEntities
import conflict.Conflicts
import conflict.ConflictsDetector
import conflict.ConflictsResolution
import credentials.CreateRawSessionLogRecordUseCase
import credentials.MoveOutcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import movegraph.MoveGraph
import storage.ModelSaver
import sync.SyncKeysAndIdentitiesRepository

class VaultEntitiesMover(private val syncKeysAndIdentitiesRepository: SyncKeysAndIdentitiesRepository) {
    /**
     * moveEntitiesWithCallback calls exactly one of these per call, before it returns.
     */
    interface MoveCallback {
        fun onMoveFinished(recreatedCredentialsInfo: MoveOutcome)
        fun onMoveConflicts(
                sourceEntitiesToMove: List<SyncableModel>,
                conflictsEntities: ConflictEntities,
                targetVaultKeyId: VaultKeyId,
                credentialsMode: String
        )
    }

    suspend fun moveEntitiesSuspend(
            targetVaultKeyId: VaultKeyId,
            modelsToMove: List<SyncableModel>,
            sharingMode: String,
            wayToMove: String = "context_menu"
    ): MoveOutcome {
        val result = moveEntitiesAwaitCallback(
                targetVaultKeyId, modelsToMove, sharingMode, wayToMove
        )
        // On conflicts the reported entities are discarded, and prepareMoveResult rebuilds and
        // re-detects the move from scratch with "Move" as both resolutions. As a result both
        // branches yield the MoveOutcome of a completed move.
        val outcome = when (result) {
            is MoveResult.Conflicts -> {
                prepareMoveResult(
                        modelsToMove = if (wayToMove == "drag_and_drop") {
                            modelsToMove.filter { it.vaultKeyId != targetVaultKeyId }
                        } else {
                            modelsToMove
                        },
                        targetVaultKeyId = targetVaultKeyId,
                        conflictsResolveMethod = "Move",
                        pfRulesConflictsResolveMethod = "Move",
                        credentialsMode = sharingMode,
                        wayToMove = wayToMove
                )
            }

            is MoveResult.Success -> result.outcome
        }
        return outcome
    }

    // Resumes the waiting coroutine with the result reported by the move callback.
    class MoveCallbackResumer(private val continuation: Continuation<MoveResult>) :
            MoveCallback {
        override fun onMoveFinished(recreatedCredentialsInfo: MoveOutcome) {
            // suspendCoroutine allows a single resume, and a second call on the same continuation
            // throws IllegalStateException.
            continuation.resume(MoveResult.Success(recreatedCredentialsInfo))
        }

        override fun onMoveConflicts(
                sourceEntitiesToMove: List<SyncableModel>,
                conflictsEntities: ConflictEntities,
                targetVaultKeyId: VaultKeyId,
                credentialsMode: String
        ) {
            // Only the conflict entities travel back; the caller still holds the models, target
            // and mode.
            continuation.resume(MoveResult.Conflicts(conflictsEntities))
        }

    }

    suspend fun moveEntitiesAwaitCallback(
            targetVaultKeyId: VaultKeyId,
            modelsToMove: List<SyncableModel>,
            sharingMode: String,
            wayToMove: String
    ): MoveResult {
        // The callback fires before moveEntitiesWithCallback returns, so the continuation is
        // resumed inside this block and the coroutine does not really suspend.
        return suspendCoroutine { continuation ->
            val callback = MoveCallbackResumer(continuation)
            moveEntitiesWithCallback(
                    modelsToMove = modelsToMove,
                    targetVaultKeyId = targetVaultKeyId,
                    credentialsMode = sharingMode,
                    wayToMove = wayToMove,
                    callback = callback
            )
        }
    }

    /**
     * Builds a fresh graph and detects conflicts again instead of reusing an earlier pass, then
     * finishes the move with the given resolution methods. It never invokes a callback.
     */
    fun prepareMoveResult(
            modelsToMove: List<SyncableModel>,
            targetVaultKeyId: VaultKeyId,
            conflictsResolveMethod: String,
            pfRulesConflictsResolveMethod: String,
            credentialsMode: String,
            wayToMove: String
    ): MoveOutcome {
        val moveGraph = MoveGraph.create(modelsToMove, credentialsMode, targetVaultKeyId)
        moveGraph.setWayToMove(wayToMove)
        return moveAndResolveConflicts(
                moveGraph,
                ConflictsDetector.detect(moveGraph),
                targetVaultKeyId,
                credentialsMode,
                conflictsResolveMethod,
                pfRulesConflictsResolveMethod
        )
    }

    fun moveEntitiesWithCallback(
            modelsToMove: List<SyncableModel>,
            targetVaultKeyId: VaultKeyId,
            credentialsMode: String = "no_credentials_sharing",
            wayToMove: String,
            callback: MoveCallback
    ) {
        // Drag and drop skips models that are already in the target vault.
        val sourceModelsToMove = modelsToMove.let { sourceModels ->
            if (wayToMove == "drag_and_drop") {
                sourceModels.filter { it.vaultKeyId != targetVaultKeyId }
            } else {
                sourceModels
            }
        }.let { nx.d_2.U(it) }

        val moveGraph = MoveGraph.create(sourceModelsToMove, credentialsMode, targetVaultKeyId)
        moveGraph.setWayToMove(wayToMove)
        val conflicts = ConflictsDetector.detect(moveGraph)
        // With no conflicts the move is carried out at once, labelled "No conflicts" and "No
        // resolution". Otherwise nothing is changed and the callback receiver decides how to
        // resolve.
        if (!conflicts.hasConflicts()) {
            val recreatedCredentialsInfo = moveAndResolveConflicts(
                    moveGraph,
                    conflicts,
                    targetVaultKeyId,
                    credentialsMode,
                    "No conflicts",
                    "No resolution")
            callback.onMoveFinished(recreatedCredentialsInfo)
        } else {
            val conflictsEntities = conflicts.getConflictEntities(moveGraph)
            // Passes the original modelsToMove, from before the drag-and-drop filter, so anyone
            // redoing the move must filter again.
            callback.onMoveConflicts(
                    modelsToMove, conflictsEntities, targetVaultKeyId, credentialsMode
            )
        }
    }

    fun moveAndResolveConflicts(
            graph: MoveGraph,
            conflicts: Conflicts,
            targetVaultKeyId: VaultKeyId,
            targetSharingMode: String = "no_credentials_sharing",
            conflictsResolutionMethod: String = "No conflicts",
            pfConflictsResolutionMethod: String = "No resolution"
    ): MoveOutcome {
        val resolution = ConflictsResolution(conflictsResolutionMethod, pfConflictsResolutionMethod)
        val updatedModels = ConflictsResolution.buildList(
                graph, conflicts, resolution, targetVaultKeyId, targetSharingMode
        )
        // Hosts the graph lists are detached from their group and saved immediately, before any
        // vault change is applied.
        graph.hostsToUngroup().forEach {
            it.groupId = null
            ModelSaver.save(it)
        }

        val sshKeys = syncKeysAndIdentitiesRepository.sshKeys
        // Runs before applyMoveChanges, so credential recreation sees the models before this
        // method sets their vault key id, shared flag and status.
        val moveResult = CreateRawSessionLogRecordUseCase.recreateCredentials(
                updatedModels, graph, sshKeys
        )
        updatedModels.forEach { applyMoveChanges(it, targetVaultKeyId, targetSharingMode) }
        return moveResult
    }


    private fun applyMoveChanges(
            model: SyncableModel, targetVaultKeyId: VaultKeyId, targetSharingMode: String
    ) {
        model.vaultKeyId = targetVaultKeyId
        // shared is true for every non-local target vault and false for the local one.
        model.shared = !VaultKeyIds.isLocal(targetVaultKeyId)
        model.status = 1
        // Example: a host moved to the local vault loses its credentialsMode. Moved to another
        // vault with "no_credentials_sharing", it keeps an existing mode or takes that one if it
        // had none.
        if (VaultKeyIds.isLocal(targetVaultKeyId)) {
            clearCredentialsMode(model)
        } else {
            setCredentialsModeIfEmpty(model, targetSharingMode)
            clearMelsaLiaMode(model, targetSharingMode)
        }
        ModelSaver.save(model)
    }

    /**
     * Only hosts and groups are handled here; other model types pass through unchanged, and a mode
     * already set is never overwritten.
     */
    private fun setCredentialsModeIfEmpty(model: SyncableModel, targetSharingMode: String) {
        when (model) {
            is HostDBModel -> {
                if (model.credentialsMode == null) {
                    model.credentialsMode = targetSharingMode
                }
            }

            is GroupDBModel ->
                if (model.credentialsMode == null) {
                    model.credentialsMode = targetSharingMode
                }
        }
    }

    private fun clearCredentialsMode(model: SyncableModel) {
        when (model) {
            is HostDBModel -> model.credentialsMode = null
            is GroupDBModel -> model.credentialsMode = null
        }
    }

    private fun clearMelsaLiaMode(model: SyncableModel, targetSharingMode: String) {
        // An identity keeps its melsaLiaMode when the target mode is "no_credentials_sharing" and
        // loses it under any other mode.
        if (model is IdentityDBModel && targetSharingMode != "no_credentials_sharing") {
            model.melsaLiaMode = null
        }
    }
}
