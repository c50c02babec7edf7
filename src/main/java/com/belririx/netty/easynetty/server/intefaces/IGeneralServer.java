/*
 * Declares a Netty server contract: set the log level, start listening through a run overload,
 * then await or close. Every run overload funnels into the abstract two-argument
 * ChannelInitializer form, with sync defaulting to false.
 */
package com.belririx.netty.easynetty.server.intefaces;

import com.belririx.netty.easynetty.server.GeneralServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.logging.LogLevel;

import java.util.function.Consumer;

public interface IGeneralServer {

	GeneralServer setLogLevel(LogLevel level);

	/**
	 * get {@link ServerBootstrap}
	 * */
	ServerBootstrap getServerBootstrap();

	/**
	 * start listen port
	 * */
	default IGeneralServer run(ChannelInitializer<SocketChannel> initializer) throws InterruptedException {
		return run(initializer, false);
	}

	IGeneralServer run(ChannelInitializer<SocketChannel> initializer, boolean sync) throws InterruptedException;

	default IGeneralServer run(Consumer<SocketChannel> initializer) throws InterruptedException {
		return run(initializer, false);
	}

	default IGeneralServer run(Consumer<SocketChannel> initializer, boolean sync) throws InterruptedException {
		// Adapts the Consumer into a ChannelInitializer, so the callback runs in initChannel for
		// each newly accepted SocketChannel.
		return run(new ChannelInitializer<SocketChannel>() {
			protected void initChannel(SocketChannel ch) {
				initializer.accept(ch);
			}
		}, sync);
	}

	void await();

	void close();
}
