/*
 * Serves varint-length-framed protobuf messages parsed against the prototype, ahead of a
 * caller-supplied handler on each accepted channel.
 */
package com.belririx.netty.easynetty.server;

import com.belririx.netty.easynetty.server.intefaces.IProtobufMessageServer;
import com.google.protobuf.MessageLite;

import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.protobuf.*;

import java.util.function.Supplier;

public class ProtobufMessageServer<T extends MessageLite> extends GeneralServer implements IProtobufMessageServer<T> {

	private final T prototype;

	public ProtobufMessageServer(int port, T prototype) {
		super(port);
		this.prototype = prototype;
	}

	public void run(Supplier<SimpleChannelInboundHandler<T>> handlerSupplier) throws InterruptedException {
		// Inbound bytes are framed then parsed; outbound messages are encoded then
		// length-prefixed; each initialization takes a fresh handler from the supplier.
		run(ch -> ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(prototype), new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), handlerSupplier.get()));
	}
}
