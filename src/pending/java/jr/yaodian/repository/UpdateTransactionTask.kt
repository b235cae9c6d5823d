/*
 * Persists an updated UploadTransaction through the transaction DAO from a coroutine.
 */
package jr.yaodian.repository

import jr.yaodian.repository.model.upload.UploadTransaction

suspend fun UploadRepository.updateTransactionSuspend(entity: UploadTransaction) {
    transactionDao.update(entity)
}
