package unnamed

/**
 * A null input is ignored. Otherwise, unless replaceFlag.j is set, the job passes through mi1.v
 * with 375 and then the progress wait before it calls loader. A non-null result goes to output and
 * cache.
 */
class DebouncedUpdateJob(
    val replaceFlag: f33,
    val progress: n21,
    val loader: d31,
    val output: qy2,
    val cache: ResultCache?,
    val target: Boolean,
    completion: b70?
) : qq3(2, completion), d31 {

    override fun j(o: Any?, o1: Any?): Any? {
        return (u(o1 as b70, o) as DebouncedUpdateJob).w(t24.a)
    }

    var state: Byte = 0
    var value: Any? = null

    override fun u(b: b70?, o: Any?): b70 {
        val cache = this.cache
        val target = this.target
        val job = DebouncedUpdateJob(replaceFlag, progress, loader, output, cache, target, b)
        job.value = o
        return job
    }

    override fun w(o: Any?): Any? {
        val key = value
        val label = state
        val replaceFlag = this.replaceFlag
        val done = t24.a
        val suspended = n80.COROUTINE_SUSPENDED
        var result = o
        // 1: debounce and wait on the progress flow, 2: load, 3: publish the loaded value
        var phase: Int
        when (label.toInt()) {
            0 -> {
                pe1.K(o)
                if (key == null) return done
                // When replaceFlag.j is set, both waits are skipped. The flag is reset before
                // loading, so only one load skips them.
                if (replaceFlag.j) {
                    phase = 2
                } else {
                    // key is saved before each suspension, because a resume reads it back from
                    // value.
                    value = key
                    state = 1
                    if (mi1.v(375L, this) === suspended) {
                        return suspended
                    }
                    phase = 1
                }
            }
            1 -> {
                pe1.K(o)
                phase = 1
            }
            2 -> {
                pe1.K(o)
                phase = 2
            }
            3 -> {
                pe1.K(o)
                phase = 3
            }
            else -> {
                gm0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (phase == 1) {
            val flow = gf1.R(progress)
            val predicate = FlowPredicate(2, null, 0.toByte())
            value = key
            state = 2
            if (mi1.B(flow, predicate, this) === suspended) {
                return suspended
            }
            phase = 2
        }
        if (phase == 2) {
            replaceFlag.j = false
            // value can be dropped here because the publish step never reads key.
            value = null
            state = 3
            result = loader.j(key, this)
            if (result === suspended) {
                return suspended
            }
        }
        // A null load publishes nothing, and output and cache keep their earlier values.
        val loaded = result as TaggedHolder?
        if (loaded != null) {
            output.setValue(loaded)
            val cache = this.cache
            if (cache != null) {
                cache.value = loaded
                cache.flag = target
            }
        }
        return done
    }
}
