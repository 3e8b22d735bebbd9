/*
 * Short name for DiffUtil.ItemCallback; implementers still supply areItemsTheSame and
 * areContentsTheSame.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

typealias DiffCallback<T> = DiffUtil.ItemCallback<T>
