/*
 * Runs a periodic callback for an IMBaseClass. After a first delay, one coroutine raises a counter
 * once per period and writes it into a StateFlow. A second coroutine collects that flow, sampled
 * if asked, and hands the counter to the callback. The receiver's jobs list marks that a task is
 * running, so starting again returns false until removeSampleCollectIfNeed cancels and clears it.
 */
package com.melmetix.MiChat.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 初始化定时操作
 * firstDelay > 0 开始执行操作时的延迟时间(第一次)
 * period > 0 操作执行周期 单位毫秒
 * sampleInterval > 0 采样间隔
 * interruptNext: Boolean 已有定时任务时 打断下次采样调用
 * 已有定时任务时返回 false
 */
@Synchronized
fun IMBaseClass.initSampleCollectIfNeed(firstDelay:Long, period:Long, sampleInterval:Long, caller:String = TAG, interruptNext: Boolean = false, invoke:(state:Long)->Unit): Boolean {
    //是否已经定时调用任务
    if (!jobs.isNullOrEmpty()){
        // The running collector reads this flag and resets it, so only the next emission that
        // passes the isChanged check is dropped.
        if (interruptNext) interrupt = true
        return false
    }else {
        //计数
        var count = 0L
        //可变标识
        var isChanged = false
        //值
        val state = MutableStateFlow<Long>(count)
        val job0 = GlobalScope.launch (Dispatchers.IO) {
            //采样判断
            val sampleFunction = fun(flow: MutableStateFlow<Long>): Flow<Long> {
                // With sampleInterval 0 or less, every counter value is collected. Otherwise only
                // the latest value in each window is kept; for example, period 200 with
                // sampleInterval 500 yields about every second or third count.
                return if (sampleInterval > 0L) flow.sample(sampleInterval) else flow
            }
            sampleFunction(state).collect {
                //不能执行操作跳出
                if (!isChanged)return@collect
                //打断下次
                if (interrupt) {
                    interrupt = false
                    return@collect
                }
                invoke(count)
            }
        }
        // The initial value 0 reaches the collector at once but is skipped, because isChanged
        // stays false until firstDelay passes.
        val job1 = GlobalScope.launch (Dispatchers.IO) {
            delay(firstDelay)
            //设置可变标识
            isChanged = true
            //循环
            while (this.isActive) {
                //开始执行
                count++
                state.value = count
                delay(period)
            }
        }
        jobs = arrayListOf(job0,job1)
        jobs?.forEach {
            it.start()
        }
        return true
    }
}

//移除
@Synchronized
fun IMBaseClass.removeSampleCollectIfNeed(){
    //是否已经定时调用任务
    if (jobs.isNullOrEmpty()){
        return
    }else {
        val exception = CancellationException("CancellationException removeSampleCollectIfNeed error")
        jobs?.forEach {
            it.cancel(exception)
        }
        // An empty list counts as no task for the start function, so a later start can run.
        jobs?.clear()
    }
}


/**
 * 初始化定时操作
 * firstDelay > 0 开始执行操作时的延迟时间(第一次)
 * period > 0 操作执行周期 单位毫秒
 * sampleInterval > 0 采样间隔
 */
fun IMBaseClass.initSampleCollectIfNeed(firstDelay:Long, period:Long, sampleInterval:Long, caller:String, invoke:(state:Long)->Unit): Boolean {
    // Same as the full version, with interruptNext fixed to false.
    return initSampleCollectIfNeed(firstDelay, period, sampleInterval, caller, false, invoke)
}

/**
 * 初始化定时操作
 * firstDelay > 0 开始执行操作时的延迟时间(第一次)
 * period > 0 操作执行周期 单位毫秒
 * sampleInterval > 0 采样间隔
 */
fun IMBaseClass.initSampleCollectIfNeed(firstDelay:Long, period:Long, sampleInterval:Long, invoke:(state:Long)->Unit): Boolean {
    return initSampleCollectIfNeed(firstDelay, period, sampleInterval,TAG, false, invoke)
}
