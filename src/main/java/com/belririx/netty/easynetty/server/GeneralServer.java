/*
 * Runs a Netty NIO server on one port, with a single event loop group serving both the acceptor
 * and child channels. Callers may adjust the shared bootstrap before run, which binds and keeps
 * the server channel; await blocks until that channel closes, and close shuts the group down.
 */
package com.belririx.netty.easynetty.server;

import com.belririx.netty.easynetty.server.intefaces.IGeneralServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.logging.*;

public class GeneralServer implements IGeneralServer {

	private final int port;

	private final EventLoopGroup group = new NioEventLoopGroup();

	private final ServerBootstrap bootstrap = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class);

	private Channel channel;

	public GeneralServer(int port) {
		this.port = port;
	}

	public GeneralServer setLogLevel(LogLevel level) {
		bootstrap.handler(new LoggingHandler(level));
		return this;
	}

	public ServerBootstrap getServerBootstrap() {
		return bootstrap;
	}

	public IGeneralServer run(ChannelInitializer<SocketChannel> initializer, boolean sync) throws InterruptedException {
		// sync() waits for the bind and rethrows its failure, so channel is set only after a
		// successful bind, and await must follow run.
		channel = bootstrap.childHandler(initializer).bind(port).sync().channel();
		if (sync) {
			await();
		}
		return this;
	}

	public void await() {
		channel.closeFuture().awaitUninterruptibly();
	}

	public void close() {
		group.shutdownGracefully().awaitUninterruptibly();
	}
}
