/*
 * Walks a file tree depth-first using a stack of nodes, each handing out files through nextFile.
 * The root seeds the stack, or iteration ends at once if it is neither directory nor file.
 * computeNext pops exhausted nodes, pushes each returned subdirectory until maxDepth nodes are
 * stacked, and ends when the stack empties; config.kind picks the node type.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque

import kotlin.collections.AbstractIterator

class FileTreeIterator(private val config: FileTreeConfig) : AbstractIterator<File>()
{
    private val stack = ArrayDeque<FileNode>()

    init {
        val root = config.root

        if ( root.isDirectory )
            stack.push( createNode( root ) )
        else if ( root.isFile )
            stack.push( FileLeafNode( root ) )
        else
            done()
    }

    override fun computeNext()
    {
        var file: File? = null

        while (true)
        {
            val node = stack.peek()

            if ( node == null )
            {
                file = null
                break
            }

            file = node.nextFile()

            if ( file == null )
            {
                stack.pop()
                continue
            }

            // Stop at the node's own root, at plain files, or once the depth limit is reached
            if ( file == node.root || !file.isDirectory || stack.size >= config.maxDepth )
                break

            stack.push( createNode( file ) )
        }

        if ( file != null )
            setNext( file )
        else
            done()
    }

    private fun createNode(file: File): FileNode = when (config.kind.ordinal) {
        0 -> GeorgicOrderNode( this, file )

        1 -> FileOrderNode(this, file)

        else -> throw NoWhenBranchMatchedException()
    }
}
