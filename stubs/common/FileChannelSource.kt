// Stands in for the ad SDK's source of a file channel (not served).
package common

import java.nio.channels.FileChannel

interface FileChannelSource {
    fun openFileChannel(): FileChannel
}
