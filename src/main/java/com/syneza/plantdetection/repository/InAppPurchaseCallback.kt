package com.syneza.plantdetection.repository

import java.io.File
import kotlin.jvm.internal.Ref

// Walks the directory's files, leaving the path of the last one in lastPath
fun lastFilePathCallback(file: File, lastPath: Ref.ObjectRef<String>): (Boolean) -> Unit = { _ ->
    file.listFiles()?.forEach { child -> lastPath.element = child.path }
}
