package lanraRa.iteratorDiaPackage.cache2;

import java.util.concurrent.Callable;

abstract class AbstractTask<Params, Result> implements Callable<Result> {
	Params[] params;
}
