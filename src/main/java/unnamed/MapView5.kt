/*
 * A read-only set view over a TrieMap. Type 0 exposes entries and any other type exposes keys.
 * Size and iteration always reflect the live map.
 */
package unnamed

class MapView5(val map: TrieMap, val type:Byte) : AbstractSet<Any?>() {
    override fun contains(x:Any?):Boolean{
        when(type){
            0.toByte()->{
                if(x !is Map.Entry<*,*>) return false
                val get:Any? = map.get(x.key)
                val matches:Boolean? = if (get == null) null else get == x.value
                // get returns null both for a missing key and for a null value. So a null value
                // counts as a match only when containsKey confirms the key is present.
                return matches ?: if (x.value == null && map.containsKey(x.key)){true}else{false}
            }

            else ->return map.containsKey(x)
        }
    }
    override val size:Int get() = map.size
    override operator fun iterator():Iterator<*>{
        val root:FatalException1 = map.root
        return when(type){
            // Both branches build an eight-slot iterator stack. The node iterator's argument, 0 or
            // 1, is all that differs between the modes.
            0.toByte()->TrieIterator(root, Array<MapEntryIterator>(8) { TrieNodeIterator(0) })
            else ->TrieIterator(root, Array<MapEntryIterator>(8) {
                TrieNodeIterator(1) }
            )
        }
    }
}
