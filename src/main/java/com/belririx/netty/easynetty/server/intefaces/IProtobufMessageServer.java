/*
 * Adds a run variant taking a supplier of inbound handlers for messages of type T.
 */
package com.belririx.netty.easynetty.server.intefaces;

import io.netty.channel.SimpleChannelInboundHandler;

import java.util.function.Supplier;

public interface IProtobufMessageServer<T> extends IGeneralServer {

	void run(Supplier<SimpleChannelInboundHandler<T>> handlerSupplier) throws InterruptedException;
}
