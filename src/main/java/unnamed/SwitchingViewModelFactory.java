package unnamed;

import com.melvomex.tiger.view.activity.MainActivity;

import java.io.Closeable;
import java.util.Arrays;

public final class SwitchingViewModelFactory implements mr4 {
    public final int variant;
    public final Object target;

    public SwitchingViewModelFactory(int i, Object o) {
        variant = i;
        target = o;
    }

    @Override
    public ir4 a(Class modelClass) {
        switch (variant) {
            case 0 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default ->
                    throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }


    @Override
    public ir4 b(Class modelClass, yj2 extras) {
        switch (variant) {
            case 0 -> {
                sv options = new sv();
                options.a = true;
                options.b = extras;
                in0 component = ((in0) (y5) eu1.x(y5.class, ut2.r(((MainActivity) target).getApplicationContext()))).b;
                fn0 factory = new fn0(component);
                return new z5(factory, options);
            }
            case 1 -> {
                ir4 viewModel = null;
                um3 builder = new um3();
                qz pair = (qz) target;
                xq3 savedState = oe0.q(extras);
                kn0 component = new kn0((in0) pair.b, (fn0) pair.c, savedState);
                kn0 entry = (kn0) (um1) eu1.x(um1.class, component);
                entry.getClass();
                ue2.p(33, "expectedSize");
                i0 map = new i0(33);
                map.s("", entry.b);
                map.s("", entry.c);
                map.s("", entry.d);
                map.s("", entry.e);
                map.s("", entry.f);
                map.s("", entry.g);
                map.s("", entry.h);
                map.s("", entry.i);
                map.s("", entry.j);
                map.s("", entry.k);
                map.s("", entry.l);
                map.s("", entry.m);
                map.s("", entry.n);
                map.s("", entry.o);
                map.s("", entry.p);
                map.s("", entry.q);
                map.s("", entry.r);
                map.s("", entry.s);
                map.s("", entry.t);
                map.s("", entry.u);
                map.s("", entry.v);
                map.s("", entry.w);
                map.s("", entry.x);
                map.s("", entry.y);
                map.s("", entry.z);
                map.s("", entry.A);
                map.s("", entry.B);
                map.s("", entry.C);
                map.s("", entry.D);
                map.s("", entry.E);
                map.s("", entry.F);
                map.s("", entry.G);
                map.s("", entry.H);
                mc3 provider = (mc3) map.e().get(modelClass.getName());
                yq0 key = vm1.d;
                fh1 creationCallback = (fh1) extras.a.get(key);
                ((um1) eu1.x(um1.class, component)).getClass();
                Object assistedFactory = jj3.g.get(modelClass);
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        u51.d(modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.", "Found creation callback but class ");
                        return viewModel;
                    }
                    if (provider == null) {
                        u51.d(modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.", "Expected the @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (ir4) provider.get();
                } else {
                    if (provider != null) {
                        StringBuilder errorMsg = new StringBuilder();
                        String name = modelClass.getName();
                        errorMsg.append("Found the @HiltViewModel-annotated class ").append(name);
                        errorMsg.append(" in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        throw new AssertionError(errorMsg.toString());
                    }
                    if (creationCallback == null) {
                        u51.d(modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.", "Found @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (ir4) creationCallback.invoke(assistedFactory);
                }
                Closeable onCleared = builder::a;
                ir4 vm = viewModel;
                vm.getClass();
                jr4 watcher = vm.a;
                if (watcher.d) {
                    jr4.a(onCleared);
                } else {
                    synchronized (watcher.a) {
                        watcher.c.add(onCleared);
                    }
                }
                return vm;
            }
            default -> {
                m70 kClass = zh3.a(modelClass);
                return solver((kr4[]) target, kClass, extras);
            }
        }

    }

    @Override
    public ir4 c(m70 kClass, yj2 extras) {
        return ju3.a(this, kClass, extras);
    }

    private ir4 solver(kr4[] initializers, m70 kClass, yj2 ctx) {
        ir4 result = null;
        kr4[] copies = (kr4[]) Arrays.copyOf(initializers, initializers.length);
        int n = copies.length;
        kr4 init = null;
        int i = 0;
        while(i < n) {
            kr4 found = copies[i];
            i += 1;
            if (found.a.equals(kClass)) {
                init = found;
                break;
            }
        }

        if (init != null) {
            result = (ir4)init.b.invoke(ctx);
        }

        if (result == null) {
            kp2.r(kClass.b(), "No initializer set for given class ");
        }

        return (ir4)result;
    }
}
