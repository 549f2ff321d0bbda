package calbetec

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FileWatchLambda(private val file: File) {
    suspend operator fun ProducerScope<Unit>.invoke() {
        val listener = FileEventListener(8, file, this)
        // Canonical path keys the shared map, so different spellings of one directory share an
        // observer; a file with no parent throws here.
        val absDirPath = file.parentFile!!.canonicalFile.path
        // One shared observer per parent directory; it starts watching when its first listener is added
        synchronized(DirectoryObserver.LOCK) {
            val observerExist = DirectoryObserver.registry[absDirPath]
            if (observerExist == null) {
                val result = DirectoryObserver(absDirPath)
                DirectoryObserver.registry[absDirPath] = result
                result
            } else {
                observerExist
            }.apply {
                listeners.add(listener)
                // Only the first listener starts the observer; later listeners join an already
                // running one.
                if (listeners.size == 1) startWatching()
            }
        }
        val unregister = FileObserverFlow(1, absDirPath, listener)
        // Emit once right away, then keep the registration alive until the flow is closed
        send(Unit)
        awaitClose { unregister.invoke() }
    }
}
