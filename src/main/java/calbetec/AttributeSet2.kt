package calbetec

open class AttributeSet2(attributes: List<Attribute>) : AttributeArrayOwner() {
    companion object {
        @JvmField
        val typeIdRegistry = TypeIdRegistry(18)
        @JvmField
        val EMPTY = AttributeSet2(emptyList())
    }

    init {
        this.attributes = EmptyArrayMap.INSTANCE
        val iterator = attributes.iterator()

        // The backing map grows from empty to a single entry to a full array map
        while (iterator.hasNext()) {
            val attribute = iterator.next()
            // The key is the runtime class of the attribute, so elements of one class map to one id and a later
            // entry replaces an earlier one.
            val attrType = Reflection.factory.getOrCreateKotlinClass(attribute.javaClass)
            val attrTypeIndex = typeIdRegistry.getId(attrType)
            val attrCount = this.attributes.size()
            if (attrCount == 0) {
                this.attributes = OneElementArrayMap(attrTypeIndex, attribute)
            } else if (attrCount == 1) {
                val frozen = this.attributes as OneElementArrayMap
                val existingKey = frozen.key
                // A repeated key replaces the single entry rather than growing the map.
                if (existingKey == attrTypeIndex) {
                    this.attributes = OneElementArrayMap(attrTypeIndex, attribute)
                } else {
                    val array = ArrayMap()
                    // The array map starts with 20 slots, enough for the 18 ids the registry is
                    // created with.
                    array.array = arrayOfNulls<Any>(20)
                    array.size = 0
                    this.attributes = array
                    // The existing entry is copied into the new array map before the incoming one,
                    // so it is kept.
                    array.put(existingKey, frozen.value)
                    this.attributes.put(attrTypeIndex, attribute)
                }
            } else {
                this.attributes.put(attrTypeIndex, attribute)
            }
        }

    }
}
