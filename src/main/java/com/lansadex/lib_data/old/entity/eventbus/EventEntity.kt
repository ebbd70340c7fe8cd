package com.lansadex.lib_data.old.entity.eventbus

/** An EventBus event: [code] from EventBusConstants and what goes with it. */
class EventEntity(val code: Int, val data: Any? = null)
