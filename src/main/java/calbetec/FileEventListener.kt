package calbetec

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/**
 * A DirectoryObserver's listener for one file: when the file is moved into the watched directory
 * (the event's path is its name), the flow watching it gets Unit. [kind] is the use that made it.
 */
class FileEventListener(
    val kind: Int,
    private val file: File,
    private val scope: ProducerScope<Unit>
) : FunctionOneArg {
    override fun invoke(arg: Any?): Any? {
        if (arg == file.name) {
            // A full or closed channel drops the signal: the watcher reads the file anew anyway.
            scope.trySend(Unit)
        }
        return Unit
    }
}
